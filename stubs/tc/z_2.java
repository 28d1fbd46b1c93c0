// Stand-in: Firebase's component container (obfuscated as tc.z_2), which no registry serves under this name.
package tc;

public interface z_2 {
}
