/*
 * Builds a two-level tree from a flat category list: parent categories are kept in first-seen
 * order, and each sub-category is attached to the parent with the matching id.
 */
package app.bill.service;

import com.mivelia.qianji.watchand.data.model.Category;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryAssembler {
    public static final CategoryAssembler INSTANCE = new CategoryAssembler();

    public final List<Category> assembleCategories(List<? extends Category> sourceList) {
        //保存一级分类
        LinkedHashMap<Long, Category> map = new LinkedHashMap<>();
        // A sub-category is attached only when its parent has already appeared earlier in the
        // list, so callers must order parents first. Sub-categories without such a parent, and
        // entries that are neither kind, are dropped. A repeated parent id replaces the stored
        // object but keeps its first position.
        for (Category category : sourceList) {
            if (category.isParentCategory()) {
                map.put(category.getId(), category);
            } else if (category.isSubCategory()) {
                //将二级分类加入到对应的一级分类中
                Category find = (Category) map.get(category.getParentId());
                if (find != null) find.addSubCategory(category, false);
            }
        }
        ArrayList<Category> arrayList = new ArrayList<>();
        arrayList.addAll(map.values());
        return arrayList;
    }
}
