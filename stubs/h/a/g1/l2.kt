// Stand-in for gRPC's ServiceConfigUtil.LbConfig under its minified name h.a.g1.l2.
package h.a.g1

typealias l2 = io.grpc.internal.ServiceConfigUtil.LbConfig
