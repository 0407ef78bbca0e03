// Stand-in for the shrunken name of ButterKnife's DebouncingOnClickListener.
package g.c;

import butterknife.internal.DebouncingOnClickListener;

public abstract class c extends DebouncingOnClickListener {
}
