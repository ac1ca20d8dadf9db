// Stand-in for libGDX (Array): resizable ordered array with a live, index-based iterator.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
	public int b;
	private Object[] items;

	public a_2() {
		this(16);
	}

	public a_2(int capacity) {
		// A capacity below 1 becomes 1, unlike libGDX, which allocates exactly the capacity given.
		items = new Object[Math.max(capacity, 1)];
	}

	public void a(T value) {
		insert(b, value);
	}

	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T) items[index];
	}

	public void d() {
		java.util.Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public T c() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		return a(0);
	}

	public void insert(int index, T value) {
		if (index > b) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
		if (b == items.length) items = java.util.Arrays.copyOf(items, Math.max(8, b * 7 / 4));
		System.arraycopy(items, index, items, index + 1, b - index);
		items[index] = value;
		b++;
	}

	public T removeIndex(int index) {
		T value = a(index);
		b--;
		System.arraycopy(items, index + 1, items, index, b - index);
		items[b] = null;
		return value;
	}

	public boolean removeValue(T value, boolean identity) {
		int index = indexOf(value, identity);
		if (index == -1) return false;
		removeIndex(index);
		return true;
	}

	public int indexOf(T value, boolean identity) {
		for (int i = 0; i < b; i++)
			if (identity || value == null ? items[i] == value : value.equals(items[i])) return i;
		return -1;
	}

	public boolean contains(T value, boolean identity) {
		return indexOf(value, identity) != -1;
	}

	/**
	 * Builds a new iterator on each call, and it cannot remove; libGDX reuses cached iterators
	 * that support remove.
	 */
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int index;

			public boolean hasNext() {
				return index < b;
			}

			public T next() {
				if (index >= b) throw new NoSuchElementException(String.valueOf(index));
				return a(index++);
			}
		};
	}
}
