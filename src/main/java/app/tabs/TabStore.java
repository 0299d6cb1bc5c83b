/*
 * Static, process-wide tab data: three fixed titles and a growing fragment list that
 * TabPagerAdapter reads by index.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TabStore {

    public static ArrayList<Fragment> fragmentList = new ArrayList();
    public static final List<String> tabTitles = CollectionsKt.listOf(new String[]{"Disciplinas", "Documentos", "IRA"});
}
