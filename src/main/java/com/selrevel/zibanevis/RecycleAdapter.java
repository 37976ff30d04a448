/*
 * Inflates a list_item row for each Model and sets its text along with MainActivity's static size,
 * spacing and mode. These statics are read at bind time, not at construction, so rows bound after
 * a settings change use the new values. The list is held by reference, and getItemCount reports
 * its current size.
 */
package com.selrevel.zibanevis;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Shows each saved line in a row, with the display settings that MainActivity loaded. */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder>
{
    private final Context context;
    private final List<Model> list;

    public RecycleAdapter(Context context, List<Model> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.text.setText(list.get(position).getTxt());
        // The size is read as sp, so the pixel size scales with the user's font scale; for
        // example, 30 becomes 30 × scaledDensity.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, MainActivity.size_txt);
        // Zero extra spacing and space_txt as the multiplier, so a value of 2 doubles the line
        // height.
        holder.text.setLineSpacing(0, MainActivity.space_txt);
        // Calling equals on the literal makes a null mode count as not night. Any value other than
        // "night" leaves the layout's colours.
        if ("night".equals(MainActivity.mode_apps))
        {
            holder.text.setTextColor(Color.WHITE);
            holder.text.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        final TextView text;

        ViewHolder(View itemView)
        {
            super(itemView);
            // The text view is looked up once per holder, not on every bind.
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
