package app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment;
import com.cydelin.sigaaufc.ui.view.aldaria.main.AldariaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToAldariaRunnable implements Runnable {

   public final LoginFragment fragment;

   /**
    * Touches views, so it must run on the main thread.
    */
   @Override
   public final void run() {
      // The button may be absent, so re-enabling it is skipped on null. The layout below is
      // required, and if it is missing the check throws.
      Button loginButton = (Button)((MaterialButton)this.fragment.findCachedViewById(R.id.login_btn));
      if (loginButton != null) {
         ((Button)loginButton).setEnabled(true);
      }

      LinearLayout loginLayout = (LinearLayout)this.fragment.findCachedViewById(R.id.fragment_login);
      Intrinsics.checkNotNullExpressionValue(loginLayout, "fragment_login");
      // The layout's context is used only to build the intent. The start itself goes through the
      // fragment.
      Context context = loginLayout.getContext();
      Intent intent = new Intent(context, AldariaActivity.class);
      this.fragment.startActivity(intent, null);
   }

   public NavigateToAldariaRunnable(LoginFragment fragment) {

      this.fragment = fragment;
   }

}
