/*
 * Hosts the bottom tabs, with each tab view showing one fragment in a shared container, plus a
 * separate button that opens FunctionActivity. showTab hides the current fragment and then shows
 * or lazily creates the chosen one in a single transaction, so each tab keeps its state while
 * hidden. It then recolours every tab label to mark the selection.
 */
package com.image.edit.mten;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.FunctionActivity;
import com.image.edit.mten.base.BaseActivity;
import com.image.edit.mten.fragment.HomeFrament;
import com.image.edit.mten.fragment.SettingFragment;
import com.image.edit.mten.fragment.Tab2Frament;
import com.image.edit.mten.fragment.Tab3Fragment;
import com.image.edit.mten.fragment.Tab4Fragment;

/** The five tabs; a tab's fragment is added on its first selection and kept after. */
public class MainActivity extends BaseActivity {
    /**
     * The order here must match newTab's switch: position i in this array selects the fragment
     * that case i builds.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_camera, R.id.tab_video, R.id.tab_picture, R.id.tab_setting};
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(index));
        }
        findViewById(R.id.tab_function).setOnClickListener(v -> startActivity(new Intent(this, FunctionActivity.class)));
        showTab(0);
    }

    public void showTab(int index) {
        // Tapping the tab already shown does nothing, which also keeps its fragment from being
        // added twice.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change at once, so current and the label colours are updated only
        // after the fragments have switched.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.tab_selected : R.color.tab_normal));
        }
    }


    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFrament();
            case 1:
                return new Tab2Frament();
            case 2:
                return new Tab3Fragment();
            case 3:
                return new Tab4Fragment();
            // Index 4, the last tab, and any index past 3 get the settings fragment.
            default:
                return new SettingFragment();
        }
    }
}
