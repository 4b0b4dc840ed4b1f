/* Stand-in for ButterKnife's Unbinder: what a *_ViewBinding class is. */
package butterknife;

public interface Unbinder {
}
