package app.login;

import com.google.android.material.textfield.TextInputEditText;
import com.cydelin.sigaaufc.R;
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment$e$a;

import app.portal.data.model.Student;

public final class FillCredentialsRunnable implements Runnable {

   public final Student credentials;
   public final LoginFragment$e$a owner;

   /**
    * Copies the stored login and password into both inputs. It touches views, so it must run on
    * the main thread.
    */
   @Override
   public final void run() {

      ((TextInputEditText)owner.this$1.this$0.findCachedViewById(R.id.login_input)).setText(this.credentials.login);
      ((TextInputEditText)owner.this$1.this$0.findCachedViewById(R.id.password_input)).setText(this.credentials.password);
   }

   public FillCredentialsRunnable(LoginFragment$e$a owner, Student credentials) {
      this.owner = owner;
      this.credentials = credentials;
   }

}
