/*
 * Shows the classes list. Room-backed LiveData fills the RecyclerView with the stored classes, and
 * a portal fetch on Dispatchers.IO stores fresh rows that reach the list through the same
 * observer. The fetch's Result is discarded, so a failure leaves the stored list on screen.
 */
package app.classes.list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/** The Disciplinas tab: the stored classes show first, then the ones the portal gives. */
class ClassesFragment : BaseFragment(R.layout.fragment_classes), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: ClassesViewModelFactory by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ClassesViewModel::class.java)
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view_classes)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Observing on viewLifecycleOwner stops updates once the view is destroyed; each emission
        // sets a new adapter.
        viewModel.repository.observeClasses().observe(viewLifecycleOwner) { classes ->
            list.adapter = ClassesAdapter(classes.orEmpty())
        }
        launch(launchContext) { withContext(Dispatchers.IO) { viewModel.repository.fetchClasses() } }
    }

    /**
     * Left empty, since this fragment finds its views with requireView().findViewById.
     */
    override fun clearFindViewByIdCache() {}
}
