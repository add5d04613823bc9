/*
 * Keeps a stack of AppsFragment screens inside one FrameLayout. Pushing hides the current top and
 * adds the new screen; popping removes everything above a chosen index and shows that screen.
 * Every change is committed with commitNow, so the list and the child fragment manager stay in
 * step.
 */
package cn.tormerio.base;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class AppsNavigationFragment extends Fragment {
	/**
	 * Index 0 is the first screen pushed, and the last element is the visible one.
	 */
	final ArrayList<AppsFragment> stack = new ArrayList<>();
	/**
	 * Generated once per instance so the frame and the transactions in pushNext refer to the same
	 * container.
	 */
	private final int containerId = View.generateViewId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(getActivity());
		frame.setId(containerId);
		return frame;
	}

	public void pushNext(AppsFragment fragment, boolean animated) {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// Only the top screen needs hiding; lower ones were hidden when they were covered.
		if (!stack.isEmpty()) {
			transaction.hide(stack.get(stack.size() - 1));
		}
		stack.add(fragment);
		transaction.add(containerId, fragment).commitNow();
	}

	/** Drops the entries above index. */
	public void pop(int index) {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		while (stack.size() > index + 1) {
			transaction.remove(stack.remove(stack.size() - 1));
		}
		// index must be within the stack, otherwise get throws.
		transaction.show(stack.get(index)).commitNow();
	}

	public int fragmentIsExist(Class<?> c) {
		for (int i = 0; i < stack.size(); i++) {
			// Exact class match, so a subclass instance does not count; the lowest matching index
			// wins.
			if (stack.get(i).getClass() == c) {
				return i;
			}
		}
		return -1;
	}
}
