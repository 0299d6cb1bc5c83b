/*
 * Observes the fragment's news by newsId, scoped to viewLifecycleOwner, and posts a NewsBindTask
 * to the UI thread for each update whose content is non-empty.
 */
package app.news.content

internal class NewsBindUiCoroutine (val fragment: NewsContentFragment) {
    suspend operator fun invoke(): Unit = run {
        val news = with(fragment){viewModel.repository}.run{observeNews(fragment.newsId)}
        news.observe(fragment.viewLifecycleOwner){
            if(it != null && it.content != ""){
                println(it)
                fragment.requireActivity().runOnUiThread(NewsBindTask(this, it))
            }
        }
    }
}
