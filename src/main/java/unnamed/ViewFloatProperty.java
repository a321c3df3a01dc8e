/*
 * Float property that reads and writes one transform or alpha value of an Android View, selected
 * by a numeric id. Ids 0 to 5 stand for alpha, scaleX, scaleY, rotation, rotationX and rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends FloatValueProperty {
    public final int propertyId;

    public ViewFloatProperty(int id) {
        super();
        propertyId = id;
    }

    @Override
    public float getValue(Object view) {
        // Every id other than 0 to 4 falls through to rotationY, so id 9 reads getRotationY.
        switch (propertyId) {
            case 0:
                return ((View) view).getAlpha();
            case 1:
                return ((View) view).getScaleX();
            case 2:
                return ((View) view).getScaleY();
            case 3:
                return ((View) view).getRotation();
            case 4:
                return ((View) view).getRotationX();
            default:
                return ((View) view).getRotationY();
        }
    }

    @Override
    public void setValue(Object view, float value) {
        // Uses the same id mapping as getValue, so a get and a set on one instance always address
        // the same View property.
        switch (propertyId) {
            case 0:
                ((View) view).setAlpha(value);
                return;
            case 1:
                ((View) view).setScaleX(value);
                return;
            case 2:
                ((View) view).setScaleY(value);
                return;
            case 3:
                ((View) view).setRotation(value);
                return;
            case 4:
                ((View) view).setRotationX(value);
                return;
            default:
                ((View) view).setRotationY(value);
                return;
        }
    }
}
