/*
 * Typed references for holder_item, one row's views: title, position and best-score texts plus
 * three separate star images, found once by id under the root. Since each star is its own view, a
 * row can mark each one independently.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import funny.piano.music.R;

/**
 * Binding of layout holder_item: each field is the view of that id under the root.
 */
public abstract class HolderItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView positionText;
    public final TextView bestScoreText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;

    protected HolderItemBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        positionText = root.findViewById(R.id.position_text);
        bestScoreText = root.findViewById(R.id.best_score_text);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
    }
}
