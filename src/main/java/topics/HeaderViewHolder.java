package topics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TopicListBinding;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HeaderViewHolder extends ViewHolder {
  public HeaderViewHolder(
      TopicListBinding binding,
      Adapter adapter
  ) {
    // The holder's item view is firstList, but the adapter and layout manager go on secondList;
    // ArticlesAdapter passes the same inflated view for both.
    super(binding.firstList);
    binding.firstList.getContext();
    // Orientation 0 is horizontal, so topics scroll sideways in the header.
    LinearLayoutManager layoutManager = new LinearLayoutManager(binding.firstList.getContext(), 0, false);
    RecyclerView list = binding.secondList;
    list.setLayoutManager(layoutManager);
    list.setAdapter(adapter);
  }
}
