/*
 * LinearLayoutManager with orientation 1 (vertical) whose canScrollVertically is false, so the
 * recent-calls list does not scroll by itself.
 */
package sk.talberel.videocall.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class TabVideoCallMenuFragment$onViewCreated$1$1 extends LinearLayoutManager {
    public TabVideoCallMenuFragment$onViewCreated$1$1() {
        super(1);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
