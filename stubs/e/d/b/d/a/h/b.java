// Stand-in for Play Core tasks' OnSuccessListener (not served) under its minified name
// e.d.b.d.a.h.b; a real Play services listener whose onSuccess is a().
package e.d.b.d.a.h;

import com.google.android.gms.tasks.OnSuccessListener;

public interface b<ResultT> extends OnSuccessListener<ResultT> {
    void a(ResultT result);

    @Override
    default void onSuccess(ResultT result) {
        a(result);
    }
}
