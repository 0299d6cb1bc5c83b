/*
 * ViewModel that stores the AldariaRepository handed in by its factory, rejects null, and exposes
 * it as a public field with nothing else added.
 */
package app.classes.tabs;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailsViewModel extends ViewModel {

   public final AldariaRepository repository;

   public ClassDetailsViewModel(AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
      this.repository = aldariaRepository;
   }

}
