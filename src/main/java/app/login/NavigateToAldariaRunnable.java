/*
 * Finishes a successful login on the UI thread. It re-enables the login button and starts
 * AldariaActivity from the fragment.
 */
package app.login;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment;
import com.cydelin.sigaaufc.ui.view.aldaria.main.AldariaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToAldariaRunnable implements Runnable {

   public final LoginFragment fragment;

   @Override
   public final void run() {
      Button loginButton = (Button)this.fragment.findCachedViewById(R.id.login_btn);
      // The button is only re-enabled if it is still found, so a missing view is skipped rather
      // than failing.
      if (loginButton != null) {
         loginButton.setEnabled(true);
      }

      LinearLayout loginLayout = (LinearLayout)this.fragment.findCachedViewById(R.id.fragment_login);
      // The layout is needed only for its context; if it is not found, the check throws before
      // navigation.
      Intrinsics.checkNotNullExpressionValue(loginLayout, "fragment_login");
      this.fragment.startActivity(new Intent(loginLayout.getContext(), AldariaActivity.class), null);
   }

   public NavigateToAldariaRunnable(LoginFragment fragment) {

      this.fragment = fragment;
   }

}
