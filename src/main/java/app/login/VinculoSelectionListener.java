/*
 * Handles a choice in the vinculo picker dialog. The clicked index picks both the label in options
 * and the Affiliation in vinculos, so the two must be in the same order. It starts
 * SetVinculoCoroutine for that link id, saves the id under "lastVinculo", then closes the dialog.
 */
package app.login;

import android.content.DialogInterface;

import app.portal.data.model.Affiliation;
import app.aldaria.datasource.AldariaUtilsKt;
import com.cydelin.sigaaufc.ui.view.aldaria.login.LoginFragment;

import java.util.List;

public final class VinculoSelectionListener implements DialogInterface.OnClickListener {

   public final List vinculos;
   public final String[] options;
   public final LoginFragment fragment;

   public VinculoSelectionListener(LoginFragment fragment, String[] options, List vinculos) {

      this.fragment = fragment;
      this.options = options;
      this.vinculos = vinculos;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      System.out.println(this.options[which]);
      System.out.println(((Affiliation)vinculos.get(which)).linkId);

      AldariaUtilsKt.launch(this.fragment, null, null, new SetVinculoCoroutine(this.fragment, ((Affiliation)this.vinculos.get(which)).linkId, null), 3, null);
      // apply writes the preference in the background, so the id is saved without blocking the
      // click.
      this.fragment.getAldariaPreferences().sharedPreferences.edit().putString("lastVinculo", ((Affiliation)this.vinculos.get(which)).linkId).apply();
      dialog.dismiss();
   }

}
