// Stand-in: the Material side sheet's state settler (here named SideSheetBehavior.c_2), which no
// registry serves under this name: the sheet, its target state a, whether a settle is posted (b), and
// its drag helper; a(state) settles again.
package com.google.android.material.sidesheet;

public class SideSheetBehavior$c_2 {
    public final SideSheetBehavior this$0;
    public int a;
    public boolean b;
    public androidx.customview.widget.ViewDragHelper helper;

    public SideSheetBehavior$c_2(SideSheetBehavior sheet) {
        this.this$0 = sheet;
    }

    public void a(int state) {
        this.a = state;
    }
}
