// Stand-in for Play services' OnSuccessListener under its minified name e.d.b.b.j.OnSuccessListener;
// a real listener whose onSuccess is a().
package e.d.b.b.j;

public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
    void a(TResult result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
