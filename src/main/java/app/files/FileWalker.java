/*
 * Walks a file tree lazily as a Kotlin Sequence, yielding the root and everything beneath it; the
 * constructor always picks bottom-up order, so each directory comes after its contents. Each
 * iterator keeps a stack with one node per directory being walked. computeNext asks the top node
 * for a file, pops nodes that return null, pushes a new node for each subdirectory, and hands
 * every other file to AbstractIterator. Directories are listed only when their node is first
 * asked, so the file system is read as iteration advances.
 */
package app.files;

import java.io.File;

import kotlin.io.FileWalkDirection;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class FileWalker implements Sequence<File> {

    public final File root;
    /**
     * Always BOTTOM_UP here; createNode turns it into the matching node type for each directory
     * pushed.
     */
    public final FileWalkDirection order;
    /**
     * Compared against the stack size in computeNext; at Integer.MAX_VALUE the walk has no
     * practical depth limit.
     */
    public final int maxDepth;

    public FileWalker(File root) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;

        this.root = root;
        this.order = direction;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public Iterator<File> iterator() {
        // Each call builds a fresh iterator with its own stack, so the sequence can be walked
        // again and sees the file system as it is at that moment.
        return new FileWalkIterator();
    }

    /**
     * One level of the walk: next returns successive files for its root, then null once it has
     * nothing left, which tells computeNext to pop it.
     */
    public abstract static class FileNode {
        public final File root;

        public FileNode(File root) {
            Intrinsics.checkNotNullParameter(root, "root");

            this.root = root;
        }

        public abstract File next();
    }

    public abstract static class DirectoryNode extends FileNode {
        public DirectoryNode(File rootDir) {
            super(rootDir);
            Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        }
    }

    public final class FileWalkIterator extends AbstractIterator<File> {
        public final ArrayDeque<FileNode> stack;

        public FileWalkIterator() {
            this.stack = new ArrayDeque<>();

            // A root that is neither a directory nor a file, such as a missing path, gives an
            // empty sequence because done is called before any element.
            if (FileWalker.this.root.isDirectory()) {
                this.stack.push(this.createNode(FileWalker.this.root));
            } else if (FileWalker.this.root.isFile()) {
                this.stack.push(new SingleFileNode(FileWalker.this.root));
            } else {
                this.done();
            }
        }

        @Override
        public void computeNext() {
            File nextFile = null;

            // Example, if listFiles gives root A the entries f and subdirectory B, and B holds g:
            // A returns f, which is emitted; A returns B, so a node is pushed; B returns g, then
            // itself, and both are emitted; B is popped; A returns itself and is emitted; A is
            // popped and the walk ends. The output is f, g, B, A.
            while (true) {
                FileNode topNode = this.stack.peek();
                if (topNode == null) {
                    nextFile = null;
                    break;
                }

                File next = topNode.next();
                if (next == null) {
                    this.stack.pop();
                } else if (Intrinsics.areEqual(next, topNode.root) || !next.isDirectory() || this.stack.size() >= FileWalker.this.maxDepth) {
                    nextFile = next;
                    break;
                } else {
                    this.stack.push(this.createNode(next));
                }
            }

            if (nextFile != null) {
                this.setNext(nextFile);
            } else {
                this.done();
            }
        }

        public DirectoryNode createNode(File file) {
            DirectoryNode node;

            // In Kotlin's FileWalkDirection, ordinal 0 is TOP_DOWN and ordinal 1 is BOTTOM_UP.
            switch (FileWalker.this.order.ordinal()) {
                case 0:
                    node = new TopDownDirNode(file);
                    break;
                case 1:
                    node = new BottomUpDirNode(file);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return node;
        }

        public final class TopDownDirNode extends DirectoryNode {
            public boolean rootVisited;
            public File[] children;
            public int childIndex;

            public TopDownDirNode(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File next() {
                File file = null;

                // Top-down order returns the directory itself first, then its children in
                // listFiles order.
                if (!this.rootVisited) {
                    FileWalker walker = FileWalkIterator.this.outerWalker();
                    walker.getClass();

                    this.rootVisited = true;
                    file = this.root;
                } else {
                    if (children != null) {
                        if (childIndex >= children.length) {
                            FileWalker walker = FileWalkIterator.this.outerWalker();
                            walker.getClass();
                            return null;
                        }
                    } else {
                        // listFiles returns null when the directory cannot be read. That case and
                        // an empty listing both end this node at once.
                        this.children = this.root.listFiles();
                        if (this.children == null) {
                            FileWalker walker = FileWalkIterator.this.outerWalker();
                            walker.getClass();
                        }

                        File[] files = children;
                        if (files == null) {
                            FileWalker walker = FileWalkIterator.this.outerWalker();
                            walker.getClass();
                            return null;
                        } else if (files.length == 0) {
                            FileWalker walker = FileWalkIterator.this.outerWalker();
                            walker.getClass();
                            return null;
                        }
                    }

                    file = children[childIndex++];
                }

                return file;
            }
        }

        public final class BottomUpDirNode extends DirectoryNode {
            public boolean rootVisited;
            public File[] children;
            public int childIndex;
            public boolean listFailed;

            public BottomUpDirNode(File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            public File next() {
                File file = null;
                // listFailed stops an unreadable directory from being listed again on later calls,
                // so the node falls straight through to returning its root.
                if (!this.listFailed && children == null) {
                    FileWalker walker = FileWalkIterator.this.outerWalker();
                    walker.getClass();

                    this.children = this.root.listFiles();
                    if (this.children == null) {
                        FileWalker walker2 = FileWalkIterator.this.outerWalker();
                        walker2.getClass();
                        this.listFailed = true;
                    }
                }

                // Children come before the root, so a caller that deletes entries in walk order
                // has already handled a directory's contents before it reaches the directory.
                if (this.children != null && this.childIndex < children.length) {
                    file = children[childIndex++];
                } else if (!rootVisited) {
                    this.rootVisited = true;
                    file = this.root;
                } else {
                    FileWalker walker = FileWalkIterator.this.outerWalker();
                    walker.getClass();
                    return null;
                }

                return file;
            }
        }

        public final class SingleFileNode extends FileNode {
            public boolean visited;

            public SingleFileNode(File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            }

            @Override
            public File next() {
                File file;

                // Yields the single file once, then null so that the iterator pops this node and
                // finishes.
                if (visited) {
                    file = null;
                } else {
                    this.visited = true;
                    file = root;
                }

                return file;
            }
        }

        // Gives the node classes the enclosing walker
        final FileWalker outerWalker() {
            return FileWalker.this;
        }
    }
}
