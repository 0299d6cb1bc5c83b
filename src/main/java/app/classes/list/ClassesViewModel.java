/*
 * ViewModel that keeps the AldariaRepository given by its factory, rejects null, and exposes it as
 * a public field with no other behaviour.
 */
package app.classes.list;

import app.aldaria.repository.AldariaRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClassesViewModel extends ViewModel {

   public final AldariaRepository repository;

   public ClassesViewModel(AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
      this.repository = aldariaRepository;
   }

}
