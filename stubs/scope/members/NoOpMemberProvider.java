// Stand-in: kotlin-reflect's member provider that adds nothing (here named scope.members.NoOpMemberProvider),
// which no registry serves under this name; nothing here calls its members.
package scope.members;

public final class NoOpMemberProvider {
}
