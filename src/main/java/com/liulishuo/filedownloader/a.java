/*
 * Declares method signatures only, with no behavior. The outer interface pairs accessors such as
 * getUrl, getPath, getId and getTag with start and pause, and its t, x and y methods each return
 * an a so calls can be chained. Four nested interfaces add further contracts, including a_2, which
 * receives an a, and c_2, which yields a single int.
 */
package com.liulishuo.filedownloader;

public interface a {
    String A();

    long C();

    long E();

    i G();

    boolean I();

    boolean M();

    int b();

    Throwable c();

    byte d();

    boolean e();

    int f();

    int getId();

    String getPath();

    Object getTag();

    String getUrl();

    c_2 i();

    boolean j();

    int k();

    boolean l();

    int o();

    int p();

    boolean pause();

    int r();

    int start();

    a t(int value);

    boolean u();

    String w();

    a x(i handler);

    a y(String value);

    interface d_2 {
        void f();

        void j();

        void q();
    }

    interface b {
        w.a B();

        void F();

        boolean H();

        boolean J();

        a K();

        boolean L();

        void a();

        int h();

        boolean n(int id);

        Object q();

        void v();

        void z();
    }

    interface a_2 {
        void a(a task);
    }

    interface c_2 {
        int a();
    }
}
