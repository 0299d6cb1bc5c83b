// Stand-in for gRPC's LongCounter under its minified name h.a.g1.j1.
package h.a.g1

interface j1 : io.grpc.internal.LongCounter
