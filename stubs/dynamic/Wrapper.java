// Stand-in: the Google Mobile Ads SDK's object wrapper interface (dynamic.Wrapper), which no registry serves;
// ads/client only passes it along.
package dynamic;

public interface Wrapper {
}
