/*
 * Calls the repository's fetchContent with the fragment's ids, then launches NewsBindUiCoroutine
 * on the fragment under its exception handler.
 */
package app.news.content

import kotlinx.coroutines.launch

internal class NewsFetchContentCoroutine(private val fragment: NewsContentFragment) {
    suspend operator fun invoke(): Unit = run {
        with(fragment){with(viewModel){with(repository){fetchContent(newsId, requestId, requestId2)}}}
        fragment.launch(fragment.exceptionHandler){
            NewsBindUiCoroutine(fragment).invoke()
        }
    }
}
