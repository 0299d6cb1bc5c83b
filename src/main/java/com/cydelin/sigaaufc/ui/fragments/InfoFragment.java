/*
 * Shows a fixed info layout passed to the base fragment constructor, and overrides the
 * cache-clearing hook with an empty body.
 */
package com.cydelin.sigaaufc.ui.fragments;

import com.cydelin.sigaaufc.ui.base.BaseFragment;

import com.cydelin.sigaaufc.R;

public final class InfoFragment extends BaseFragment {

    public InfoFragment() {
        super(R.layout.fragment_info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
