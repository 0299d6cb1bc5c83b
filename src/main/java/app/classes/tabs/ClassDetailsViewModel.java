package app.classes.tabs;

import app.aldaria.repository.AldariaRepository;

import g.q.x;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the repository given at construction. The field is final and never null.
 */
public final class ClassDetailsViewModel extends x {

   public final AldariaRepository repository;

   public ClassDetailsViewModel(AldariaRepository aldariaRepository) {
      super();
      Intrinsics.checkNotNullParameter(aldariaRepository, "aldariaRepository");
      this.repository = aldariaRepository;
   }

}
