/*
 * Loads the stored student on the IO dispatcher and shows their profile photo, or a bundled avatar
 * when no student exists or the path is the placeholder image. It then makes the photo card log an
 * analytics event and open the profile dialog. Any exception is printed and swallowed.
 */
package ru.norletra

import android.widget.ImageView
import app.aldaria.datasource.withActivity
import app.aldaria.datasource.showProfileDialog
import app.aldaria.repository.AldariaPreferences
import kotlinx.coroutines.withContext
import com.google.android.material.card.MaterialCardView
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.ru.add_card.AddCardActivity
import kotlinx.coroutines.Dispatchers

suspend fun AddCardActivity.loadProfilePicCoroutine() {
    try {
        val user = withContext(Dispatchers.IO) { portalDao.getStudent() }
        // Students without a photo, or no stored student, get the default avatar
        if (user != null && user.profilePic != "/aldaria/img/no_picture.png") {
            // The stored photo path is resolved against the portal URL from preferences before
            // loading.
            withActivity(this)
                .load(AldariaPreferences(this).portalUrl(user?.profilePic))
                .into(findViewById<ImageView>(R.id.profile_pic))
        } else {
            findViewById<ImageView>(R.id.profile_pic).setImageResource(R.drawable.avatar_circle_blue)
        }
        findViewById<MaterialCardView>(R.id.profile_pic_card).setOnClickListener {
            analytics().logEvent("TOCOU_IMAGEM_PERFIL_RU")
            // With no stored student, a tap is only logged and no dialog opens.
            user?.let {
                showProfileDialog(findViewById<MaterialCardView>(R.id.profile_pic_card), it)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
