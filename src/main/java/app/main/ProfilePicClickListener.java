/*
 * Handles a tap on the profile picture. It logs an event through the activity's logger, finds the
 * profile picture card in the activity's layout, and opens the profile dialog for the student
 * captured at construction, anchored to that card.
 */
package app.main;

import android.view.View;

import app.portal.data.model.Student;
import app.aldaria.datasource.AldariaUtilsKt;

import com.google.android.material.card.MaterialCardView;
import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePicClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Student student;

    public ProfilePicClickListener(MainActivity mainActivity, Student student) {
        this.activity = mainActivity;
        this.student = student;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getEventLogger().logEvent("TOCOU_IMAGEM_PERFIL");
        MaterialCardView materialCardView = this.activity.findViewById(R.id.profile_pic_card);
        // Throws if the layout has no profile_pic_card view, so the dialog is never opened without
        // its anchor.
        Intrinsics.checkNotNullExpressionValue(materialCardView, "profile_pic_card");
        AldariaUtilsKt.showProfileDialog(this.activity, materialCardView, this.student);
    }
}
