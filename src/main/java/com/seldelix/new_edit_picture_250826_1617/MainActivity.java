/*
 * Hosts three fragments in one container and switches between them from three tab labels. initView
 * builds the tab array, reuses or adds one fragment per slot under the tags "tab0" to "tab2", then
 * shows slot 0. Clicks reach onClickCallback, which calls showTab; showTab shows one fragment,
 * hides the other two and recolors the labels. The fragments and tabs arrays share an index, so
 * slot i of each must belong to the same tab.
 */
package com.seldelix.new_edit_picture_250826_1617;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityMainBinding;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_edit_picture_250826_1617.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The start: three tabs (edit, collage, album), one fragment shown at a time.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * One slot per tab. showTab loops over this length and indexes tabs with it, so tabs must hold
     * the same number of labels.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Filled before showTab runs, since showTab colors tabs[i] for every slot.
        tabs = new TextView[]{binding.tabOne, binding.tabTwo, binding.tabThree};
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // after a recreation the restored fragments are reused, not added a second time
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? OneMainFragment.newInstance() : i == 1 ? TwoMainFragment.newInstance() : ThreeMainFragment.newInstance();
                transaction.add(R.id.container, fragments[i], "tab" + i);
            }
        }
        // The add transaction and the show/hide transaction from showTab are queued in commit
        // order, so the fragments are added before they are shown or hidden.
        transaction.commit();
        // After a recreation this also returns to the first tab, whichever tab was visible before.
        showTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than the three tabs fall through and change nothing.
        switch (v.getId()) {
            case R.id.tab_one:
                showTab(0);
                break;
            case R.id.tab_two:
                showTab(1);
                break;
            case R.id.tab_three:
                showTab(2);
                break;
        }
    }

    /**
     * For index 1, fragment 1 is shown and 0 and 2 are hidden; tabs[1] takes the selected color
     * and the other two the normal color. An index outside 0..2 hides all three fragments and
     * colors every label normal.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.base_tab_selected : R.color.base_tab_normal));
        }
        transaction.commit();
    }
}
