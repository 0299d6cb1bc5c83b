package com.cydelin.sigaaufc.ui.view.aldaria.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.classes.list.ClassesFragment
import app.ira.IraFragment
import app.tabs.DocumentsFragment
import app.tabs.TabPagerAdapter
import app.tabs.TabStore
import com.cydelin.sigaaufc.R
import com.google.android.material.tabs.TabLayout

/** The portal home: the tabs Disciplinas, Documentos and IRA. */
class AldariaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabs)
        findViewById<TextView>(R.id.tabs_title).text = "Portal do discente"
        // The page list is static: it is filled anew for this activity, in the order of the titles.
        TabStore.fragmentList.clear()
        val adapter = TabPagerAdapter(this, supportFragmentManager)
        adapter.addFragment(ClassesFragment())
        adapter.addFragment(DocumentsFragment())
        adapter.addFragment(IraFragment())
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
    }
}
