// Stand-in for Glide's RequestOptions under its minified name e.c.a.q.RequestOptions; a real RequestOptions.
package e.c.a.q;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
