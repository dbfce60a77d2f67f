// Stand-in for Fragmentation (not served by Maven): a fragment SupportActivity can show and hide.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();
}
