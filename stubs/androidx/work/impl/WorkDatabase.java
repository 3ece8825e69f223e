// Stands for WorkManager's WorkDatabase (Room), with the preference DAO its id generator uses.
package androidx.work.impl;

public class WorkDatabase {
    public final f2.e_2 preferenceDao = new f2.e_2();

    public void c() {
        preferenceDao.a.b();
    }

    public f2.e_2 j() {
        return preferenceDao;
    }

    public void h() {
        preferenceDao.a.h();
    }

    public void f() {
        preferenceDao.a.f();
    }
}
