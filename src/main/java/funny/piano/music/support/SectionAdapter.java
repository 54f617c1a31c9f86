/*
 * Flattens an ordered list of sections into one RecyclerView list. A row's section is found by
 * subtracting each earlier section's size in turn, and that section's index doubles as the view
 * type, so each section gets holders of its own layout. Holders remember their section and turn
 * clicks on registered ids into onItemClick with the position inside that section. Counts are read
 * live from each section's list, so changing a list needs a notify call to be seen.
 */
package funny.piano.music.support;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of sections, shown one after another; each section binds its own layout.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.Holder> {
    private final List<Section<?, ?>> sections = new ArrayList<>();

    public void addSection(Section<?, ?> section) {
        sections.add(section);
        // notifyDataSetChanged makes the RecyclerView query counts and view types again; the new
        // section's rows come after all existing ones.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Sums the live list sizes on every call, so the cost grows with the number of sections.
        int count = 0;
        for (Section<?, ?> section : sections) {
            count += section.getItems().size();
        }
        return count;
    }

    /** The view type is the index of the row's section. */
    @Override
    public int getItemViewType(int position) {
        // With sections of sizes 3 and 5, position 4 is not below 3 and becomes 1, which is below
        // 5, so the view type is 1.
        for (int index = 0; index < sections.size(); index++) {
            int size = sections.get(index).getItems().size();
            if (position < size) {
                return index;
            }
            position -= size;
        }
        // Reached only for a position at or past the total count; the message shows what was left
        // after subtracting every size, not the original position.
        throw new IndexOutOfBoundsException("No row " + position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a section index, which stays valid only because sections are only ever
        // appended and never removed or reordered.
        Section<?, ?> section = sections.get(viewType);
        ViewDataBinding binding = android.databinding.e.a(LayoutInflater.from(parent.getContext()), section.layoutId, parent, false);
        return new Holder(section, binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The holder's section was fixed by the row's view type, so it is the section that owns
        // this position.
        holder.section.bind(holder.binding, holder.positionInSection(position));
    }

    /**
     * Counts the rows of all sections before this one; for a section not in the list, the loop
     * sums every size.
     */
    private int sectionStart(Section<?, ?> section) {
        int start = 0;
        for (Section<?, ?> other : sections) {
            if (other == section) {
                break;
            }
            start += other.getItems().size();
        }
        return start;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Section<?, ?> section;
        final ViewDataBinding binding;

        Holder(Section<?, ?> section, ViewDataBinding binding) {
            // The View returned by binding.e() becomes the row's item view and is searched for the
            // click ids.
            super(binding.e());
            this.section = section;
            this.binding = binding;
            // A click id missing from the section's layout gives findViewById a null result and
            // setOnClickListener then throws, so every added id must exist in that layout.
            for (int id : section.clickIds) {
                binding.e().findViewById(id).setOnClickListener(this);
            }
        }

        /**
         * With sections of sizes 3 and 5, a second-section holder at adapter position 4 gets 4 - 3
         * = 1.
         */
        int positionInSection(int adapterPosition) {
            return adapterPosition - sectionStart(section);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, not bind time, so a recycled holder reports the
            // row it currently shows.
            section.click(view, binding, positionInSection(getAdapterPosition()));
        }
    }

    /**
     * Rows of one layout, one per item; a click on a view whose id was added reaches onItemClick.
     */
    public abstract static class Section<T, B extends ViewDataBinding> {
        final int layoutId;
        private final List<T> items;
        /**
         * Holders read these ids only in their constructor, so ids added after holders exist have
         * no effect on those holders.
         */
        final List<Integer> clickIds = new ArrayList<>();

        /**
         * items is kept by reference, so later changes to the list show up in counts without
         * another addSection.
         */
        public Section(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void addClickId(int viewId) {
            clickIds.add(viewId);
        }

        protected abstract void onBind(B binding, T item, int position);

        protected void onItemClick(View view, B binding, T item, int position) {
        }

        /**
         * The cast to B is unchecked; a layout whose binding is not B fails with
         * ClassCastException only once onBind uses it.
         */
        @SuppressWarnings("unchecked")
        void bind(ViewDataBinding binding, int position) {
            onBind((B) binding, items.get(position), position);
        }

        @SuppressWarnings("unchecked")
        void click(View view, ViewDataBinding binding, int position) {
            onItemClick(view, (B) binding, items.get(position), position);
        }
    }
}
