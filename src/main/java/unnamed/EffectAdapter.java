/*
 * List adapter for AR effects, diffed with AREffect's DIFF_CALLBACK. createItem inflates
 * item_effect and binds its checkbox and name views. bindItem sets each effect's name and checks
 * the box only when the effect's file name equals selectedFileName.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.recommended.videocall.R;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.models.AREffect;

public final class EffectAdapter extends DiffListAdapter {
    public final String selectedFileName;
    public final EffectsPickerFragment fragment;

    public EffectAdapter(String selectedFileName, EffectsPickerFragment fragment) {
        super(AREffect.Companion.getDIFF_CALLBACK());
        this.selectedFileName = selectedFileName;
        this.fragment = fragment;
    }

    @Override
    public final void bindItem(ItemPositionProvider itemPositionProvider, int position) {
        AREffectPositionProvider holder = (AREffectPositionProvider)itemPositionProvider;
        Object item = this.getItemAt(position);
        // getClass() fails fast with NullPointerException if the list holds a null item.
        item.getClass();
        // Intrinsics.areEqual is null-safe, so an effect with a null file name is checked only
        // when selectedFileName is also null.
        AREffect effect = (AREffect)item;
        ((TextView) holder.binding.third).setText(effect.getName());
        ((MaterialCheckBox) holder.binding.second).setChecked(Intrinsics.areEqual(effect.getFileName(), holder.adapter.selectedFileName));
    }

    @Override
    public final ItemPositionProvider createItem(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false);
        // missingId tracks the view being looked up, so the failure message names the first absent
        // one; checkbox is looked up before name.
        int missingId = R.id.checkbox;
        MaterialCheckBox checkBox = (MaterialCheckBox)ViewFinder.findChildViewById(view, R.id.checkbox);
        if(checkBox != null) {
            missingId = R.id.name;
            TextView nameView = (TextView)ViewFinder.findChildViewById(view, R.id.name);
            if(nameView != null) {
                ItemBinding binding = new ItemBinding(19, ((LinearLayout)view), checkBox, nameView);
                return new AREffectPositionProvider(this, binding);
            }
        }
        // Reached only when a required view is absent; the null return follows only if
        // Preconditions.fail returns.
        Preconditions.fail("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        return null;
    }
}
