/*
 * Binds a list of CategoryItem rows, each with a title, an icon view and a tap target. The row at
 * selectedPosition shows the image from selectedImages at the same index, and every other row
 * shows its category icon. A tap goes through CategoryClickListener, which moves selectedPosition,
 * redraws the list and asks the home fragment to load that category.
 */
package app.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.model.CategoryItem;

import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

public class CategoryAdapter  extends RecyclerView.Adapter {
    public Context context;
    /**
     * Set from outside. CategoryClickListener casts it to CategoryItemClickListener, so a tap
     * fails if this holds any other type or null.
     */
    public CategorySelectionCallback listener;
    public List<CategoryItem> categories = new ArrayList<>();
    /**
     * Starts at 0, so the first row is drawn as selected until a row is tapped.
     */
    public int selectedPosition = 0;
    /**
     * Indexed like categories: selectedImages.get(i) supplies row i's image while that row is
     * selected, so it needs an entry at every index that can be selected.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();

    public CategoryAdapter(Context context, List<CategoryItem> categories, ArrayList<String> selectedImages) {
        new ArrayList<>();
        this.context = context;
        this.categories = categories;
        this.selectedImages=selectedImages;
        new StringBuilder().append("Cate_Adapter: ").append(categories.size()).toString();
    }

    /**
     * Holds the views of one row; image is the Fresco-backed view that both branches of
     * onBindViewHolder fill.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public WrapContentDraweeView image;
        public RelativeLayout button;

        public CategoryViewHolder(View view) {
            super(view);
            ImageView viewBackground = (ImageView) view.findViewById(R.id.img_catid);
            this.title = (TextView) view.findViewById(R.id.txt_catname);
            this.button = (RelativeLayout) view.findViewById(R.id.btn_category);
            image = (WrapContentDraweeView) view.findViewById(R.id.btn_clickcatid);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout_* attributes on the item's root element are not
        // applied.
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.cat_item_list, null));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) x;

        holder.title.setText(categories.get(i).name);
        // Glide's load of the icon would land later and take the view from Fresco, so it is
        // cleared at once; the final image comes from setImageURI in the branch that follows.
        Glide.with(context).load(categories.get(i).icon).into(holder.image);
        Glide.with(context).clear(holder.image);

        // A new listener is created on each bind and carries that row's position.
        holder.button.setOnClickListener(new CategoryClickListener(this, i));

        // At most one row matches selectedPosition, so at most one row shows an image from
        // selectedImages.
        if (selectedPosition == i) {
            holder.image.setImageURI(selectedImages.get(i));

        } else {
            holder.image.setImageURI(categories.get(i).icon);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public interface CategorySelectionCallback {
    }
}
