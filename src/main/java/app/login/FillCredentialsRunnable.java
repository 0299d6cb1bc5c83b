/*
 * Writes a stored Student's login and password into the login and password inputs of the fragment
 * reached through step.task.fragment. Being a Runnable, it can be posted to the UI thread, where
 * view changes must happen.
 */
package app.login;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.aldaria.login.FillCredentialsStep;

import app.portal.data.model.Student;

public final class FillCredentialsRunnable implements Runnable {

   public final Student credentials;
   public final FillCredentialsStep step;

   @Override
   public final void run() {

      ((TextInputEditText)step.task.fragment.findCachedViewById(R.id.login_input)).setText(this.credentials.login);
      ((TextInputEditText)step.task.fragment.findCachedViewById(R.id.password_input)).setText(this.credentials.password);
   }

   public FillCredentialsRunnable(FillCredentialsStep step, Student credentials) {
      this.step = step;
      this.credentials = credentials;
   }

}
