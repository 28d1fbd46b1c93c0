/*
 * Holds one Block buffer per column and expands them into a scaled, row-reversed byte matrix.
 * index starts at -1, so currentBlock works only after a caller advances it.
 */
package encoding;

public final class BlockBuffer {
	public final Block[] blocks;
	public final int rowBytes;
	public final int columns;
	public int index;

	public BlockBuffer(int blockCount, int blockRows) {
		blocks = new Block[blockCount];
		int len = blocks.length;
		for (int i = 0; i < len; i++) {
			// Each block has (blockRows + 4) * 17 + 1 bytes, for example 120 when blockRows is 3.
			blocks[i] = new Block((blockRows + 4) * 17 + 1);
		}
		rowBytes = blockRows * 17;
		columns = blockCount;
		index = -1;
	}

	/**
	 * Each block yields colScale output rows in reverse order, with every byte repeated rowScale
	 * times. With 2 columns and colScale 3, output row 0 comes from block 0 and is stored at index
	 * 5.
	 */
	public final byte[][] expand(int rowScale, int colScale) {
		int columns = this.columns;
		int total = columns * colScale;
		byte[][] result = new byte[total][rowBytes * rowScale];
		for (int r = 0; r < total; r++) {
			int src = r / colScale;
			int dst = total - r - 1;
			byte[] row = blocks[src].data;
			int width = row.length * rowScale;
			byte[] scaled = new byte[width];
			for (int c = 0; c < width; c++) {
				int sample = c / rowScale;
				scaled[c] = row[sample];
			}
			result[dst] = scaled;
		}
		return result;
	}

	public final Block currentBlock() {
		return blocks[index];
	}
}
