/*
 * Static tab state shared across the process: four fixed titles, and a fragment list that pager
 * adapters append to and the back listener clears.
 */
package app.classes.tabs;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class SectionsStore {

   @NotNull
   public static final List<String> tabTitles;
   @NotNull
   public static ArrayList<Fragment> fragmentList;

   static {
      // asList gives a fixed-size list, so titles can be read or replaced but not added or
      // removed.
      tabTitles = ArraysKt.asList(new String[]{"Arquivos", "Notas", "Notícias", "Faltas"});
      fragmentList = new ArrayList();
   }
}
