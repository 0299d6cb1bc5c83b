// Stand-in for material's BottomSheetDialogFragment under its minified name e.d.b.c.h.e_2, with the
// minified fragment members: L = onActivityCreated, U = onCreateView, V = onDestroy,
// W = onDestroyView, H = the called flag, J = the view, k_3 = the arguments, k() = the view-model store.
package e.d.b.c.h;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import g.q.c0;

public class e_2 extends BottomSheetDialogFragment {
    public boolean H;
    public View J;
    public Bundle k_3;

    public c0 k() {
        return c0.of(this);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        k_3 = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J = U(inflater, container, savedInstanceState);
    }

    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L(savedInstanceState);
    }

    public void L(Bundle savedInstanceState) {
        H = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        W();
        J = null;
    }

    public void W() {
        H = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        V();
    }

    public void V() {
        H = true;
    }
}
