package com.cydelin.sigaaufc.persistence;

import androidx.room.RoomDatabase;

import app.data.academic.PortalDao;

/**
 * The app's Room database; Room builds StudentDatabase_Impl for it.
 */
public abstract class StudentDatabase extends RoomDatabase {

    public abstract PortalDao getStudentDao();

    @Override
    public void clearAllTables() {
        getStudentDao().clearAll();
    }
}
