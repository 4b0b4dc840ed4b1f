/* Stand-in for ButterKnife's view utilities under a second name: the same helper as view.ViewFinder. */
package binding;

public class ViewFinder extends view.ViewFinder {
}
