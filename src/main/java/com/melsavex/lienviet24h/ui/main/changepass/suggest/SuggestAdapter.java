/*
 * RecyclerView adapter that renders a list of HTML strings, one per row, into an HtmlTextView. It
 * shows no rows until setItems supplies a list. setItems stores that list reference and redraws
 * every row.
 */
package com.melsavex.lienviet24h.ui.main.changepass.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.SuggestViewHolder> {
  private List<String> items;
  private Context context;

  public SuggestAdapter(Context context){
    this.context = context;
  }

  @Override
  public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_suggest_lock_account, null);
    return new SuggestViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SuggestViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list means zero rows, so onBindViewHolder is never called before setItems.
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  public void setItems(List<String> items) {
    // The caller's list is kept by reference, so later changes to it show only after another
    // notify.
    this.items = items;
    notifyDataSetChanged();
  }

  public class SuggestViewHolder extends RecyclerView.ViewHolder {
    private HtmlTextView contentView;

    public SuggestViewHolder(View view) {
      super(view);
      this.contentView = view.findViewById(R.id.tv_content_suggest);
    }

    /**
     * The string is treated as HTML markup rather than plain text.
     */
    void bind(String content) {
      contentView.setHtml(content);
    }
  }
}
