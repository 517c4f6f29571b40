/*
 * Builds fourteen r_2 constants once at class load, each by s_2.h or s_2.g from an owning
 * instance, a default, an integer, a P_2 kind and the Java class of the value. The entries are
 * grouped by owner: l_2.i, y_2.I, G_2.I, Q_2.H, W_2.r, A5.j_2.X and C_2.k, and each owner's local
 * variable is reused for all of its entries.
 */
package app.protocol;

import A5.C_2;
import A5.G_2;
import A5.Q_2;
import A5.W_2;
import A5.l_2;
import A5.y_2;

import G5.P_2;
import G5.r_2;
import G5.s_2;

public abstract class Extensions{

    public static final r_2 extension01;
    public static final r_2 extension02;
    public static final r_2 extension03;
    public static final r_2 extension04;
    public static final r_2 extension05;
    public static final r_2 extension06;
    public static final r_2 extension07;
    public static final r_2 extension08;
    public static final r_2 extension09;
    public static final r_2 extension10;
    public static final r_2 extension11;
    public static final r_2 extension12;
    public static final r_2 extension13;
    public static final r_2 extension14;


    static {
        // s_2.h takes six arguments; for MESSAGE values the same default instance is passed twice,
        // while INT32 and BOOL entries pass a plain default followed by null.
        l_2 mtai_extend =  l_2.i;

        extension01 = s_2.h(
                mtai_extend,
                GameItem.g,
                GameItem.g,
                100,
                P_2.MESSAGE,
                GameItem.class
        );
        y_2 mcli_extend =  y_2.I;
        // Same GameItem message kind and integer as extension01, but for the y_2.I owner.
        extension02 = s_2.h(
                mcli_extend,
                GameItem.g,
                GameItem.g,
                100,
                P_2.MESSAGE,
                GameItem.class
        );
        extension03 = s_2.h(
                mcli_extend,
                0,
                null,
                101,
                P_2.INT32,
                java.lang.Integer.class
        );
        // G_2.I gets a ButtonSide message at 100 and an INT32 defaulting to 0 at 101, following
        // the same layout as the y_2.I pair.
        G_2 scli_extend =  G_2.I;
        extension04 = s_2.h(
                scli_extend,
                ButtonSide.j,
                ButtonSide.j,
                100,
                P_2.MESSAGE,
                ButtonSide.class
        );
        extension05 = s_2.h(
                scli_extend,
                0,
                null,
                101,
                P_2.INT32,
                java.lang.Integer.class
        );
        Q_2 mswf_extend =  Q_2.H;
        // s_2.g takes one default argument fewer than s_2.h; each call to it here is for a MESSAGE
        // value.
        extension06 = s_2.g(
                mswf_extend,
                A5.g_2.g,
                100,
                P_2.MESSAGE,
                A5.g_2.class
        );
        // Boolean entry whose default is false, next to the A5.g_2 message entry of the same
        // owner.
        extension07 = s_2.h(
                mswf_extend,
                false,
                null,
                101,
                P_2.BOOL,
                java.lang.Boolean.class
        );
        W_2 awf_extend =  W_2.r;
        extension08 = s_2.g(
                awf_extend,
                A5.g_2.g,
                100,
                P_2.MESSAGE,
                A5.g_2.class
        );
        // A5.j_2.X gets four entries numbered 101 through 104: three INT32 entries defaulting to
        // 0, and a G_2.I message at 102.
        A5.j_2 armc_extend =  A5.j_2.X;
        extension09 = s_2.h(
                armc_extend,
                0,
                null,
                101,
                P_2.INT32,
                java.lang.Integer.class
        );
        extension10 = s_2.g(
                armc_extend,
                G_2.I,
                102,
                P_2.MESSAGE,
                A5.G_2.class
        );
        extension11 = s_2.h(
                armc_extend,
                0,
                null,
                103,
                P_2.INT32,
                java.lang.Integer.class
        );
        extension12 = s_2.h(
                armc_extend,
                0,
                null,
                104,
                P_2.INT32,
                java.lang.Integer.class
        );
        // C_2.k repeats the layout used for A5.j_2.X: an INT32 at 101 and a G_2.I message at 102.
        C_2 acr300md_extend =  C_2.k;
        extension13 = s_2.h(
                acr300md_extend,
                0,
                null,
                101,
                P_2.INT32,
                java.lang.Integer.class
        );
        extension14 = s_2.g(
                acr300md_extend,
                G_2.I,
                102,
                P_2.MESSAGE,
                A5.G_2.class
        );
    }
}
