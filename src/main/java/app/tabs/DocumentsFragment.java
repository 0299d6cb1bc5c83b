package app.tabs;

import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.base.BaseFragment;

/**
 * The Documentos tab: the app has no document service, so the page says that none is available.
 */
public final class DocumentsFragment extends BaseFragment {

    public DocumentsFragment() {
        super(R.layout.fragment_documents);
    }

    @Override
    public void clearFindViewByIdCache() {
    }
}
