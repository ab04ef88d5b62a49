package hr.fer.zpm.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lista koja cuva redoslijed dodavanja i dohvaca elemente (Named) i po imenu.
 */
public class ArrayMap {

    private final List<Object> list;

    public ArrayMap() {
        list = new ArrayList<>();
    }

    public ArrayMap(int initialCapacity) {
        list = new ArrayList<>(initialCapacity);
    }

    public void add(Named element) {
        list.add(element);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int index) {
        return (T) list.get(index);
    }

    /** Prvi element zadanog imena, null ako ga nema. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        int i = indexOfName(name);
        return i < 0 ? null : (T) list.get(i);
    }

    public int size() {
        return list.size();
    }

    public int indexOf(Object element) {
        return list.indexOf(element);
    }

    public boolean contains(Object element) {
        return list.contains(element);
    }

    /** Uklanja prvi element zadanog imena i vraca ga (null ako ga nema). */
    public Object remove(String name) {
        int i = indexOfName(name);
        return i < 0 ? null : list.remove(i);
    }

    /** true ako dva elementa imaju isto ime. */
    public boolean containsDuplicates() {
        Set<String> names = new HashSet<>();
        for (Object o : list) {
            if (!names.add(((Named) o).getName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("rawtypes")
    public List getList() {
        return list;
    }

    private int indexOfName(String name) {
        for (int i = 0; i < list.size(); i++) {
            String n = ((Named) list.get(i)).getName();
            if (n == null ? name == null : n.equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
