/*
 * Puts each FrameItem's bitmap into an inflated item_effect view, whose root must be an ImageView,
 * and passes a tapped position to the EffectClickListener. The list is kept as passed, so changes
 * to it show on the next bind.
 */
package l7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendazo.Love.photo.lovephotoframe.R;

import java.util.ArrayList;

import k7.EffectClickListener;
import s7.FrameItem;

/**
 * The effects screen's strip of previews: one image a FrameItem, a tap reports its position.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {
    private final ArrayList<FrameItem> items;
    private final EffectClickListener listener;

    public EffectAdapter(ArrayList<FrameItem> items, EffectClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(items.get(position).bitmap);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind time, because
                // a captured one can go out of date after items move. A re-bound holder gets a
                // fresh listener.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
