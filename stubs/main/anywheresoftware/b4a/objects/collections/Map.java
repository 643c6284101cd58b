// Stand-in for the B4A runtime: Map, which keeps its keys in the order they were put.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public Object Get(Object key) {
        return map.get(key);
    }

    public Object GetKeyAt(int index) {
        return new ArrayList<Object>(map.keySet()).get(index);
    }

    public int getSize() {
        return map.size();
    }
}
