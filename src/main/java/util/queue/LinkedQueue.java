/*
 * Unbounded linked queue with a sentinel node. offer atomically swaps a new node in as the
 * producer end and then links it from the old one, while poll advances the consumer end by one
 * node and clears the value it hands out. Producers can offer concurrently because the swap is
 * atomic. poll reads and moves the consumer end without compare-and-set, so it relies on one
 * polling thread at a time. The queue is empty when both ends point at the same node.
 */
package util.queue;

import java.util.concurrent.atomic.AtomicReference;

import queue.PollableQueue;

public final class LinkedQueue implements PollableQueue {

	final static class Node extends AtomicReference {

		private Object value;

		Node(Object value) {
			setValue(value);
		}

		Node() {
		}

		public Object getValue() {
			return value;
		}

		public void setValue(Object value) {
			this.value = value;
		}

		public Object getAndClearValue() {
			Object value = getValue();
			setValue(null);
			return value;
		}

		public Node getNext() {
			return (Node) get();
		}

		public void setNext(Node e) {
			lazySet(e);
		}
	}

	private final AtomicReference producerNode = new AtomicReference();

	private final AtomicReference consumerNode = new AtomicReference();

	public LinkedQueue() {
		// One empty node serves as both ends, so a new queue starts empty.
		final Node node = new Node();
		setConsumerNode(node);
		swapProducerNode(node);
	}

	@Override
	public boolean isEmpty() {
		return peekConsumerNode() == producerNode();
	}

	public boolean offer(Object e) {
		// Null is rejected because poll uses null to mean empty.
		if (e == null) {
			throw new NullPointerException("Null is not a valid element");
		}
		final Node node = new Node(e);
		final Node prevProducerNode = swapProducerNode(node);
		// Between the swap and this link, the new node is reachable only as the producer end; poll
		// waits out this gap by spinning.
		prevProducerNode.setNext(node);

		return true;
	}

	public Object poll() {
		final Node currConsumerNode = consumerNode();
		Node nextNode = currConsumerNode.getNext();
		if (nextNode != null) {
			// we have to null out the value because we are going to hang on to the
			// node
			final Object nextValue = nextNode.getAndClearValue();
			// The node just read becomes the new sentinel. For example, after offer(a) and
			// offer(b), poll returns a and a's now-empty node heads the queue.
			setConsumerNode(nextNode);
			return nextValue;
		} else if (currConsumerNode != producerNode()) {
			// a producer has swapped in its node but not linked it yet; wait for the link
			do {
				nextNode = currConsumerNode.getNext();
			} while (nextNode == null);
			final Object nextValue = nextNode.getAndClearValue();
			setConsumerNode(nextNode);
			return nextValue;
		}
		return null;
	}

	Node consumerNode() {
		return (Node) consumerNode.get();
	}

	Node peekConsumerNode() {
		return (Node) consumerNode.get();
	}

	Node producerNode() {
		return (Node) producerNode.get();
	}

	public void clear() {
		while ((poll() != null) && (!isEmpty())) {
		}
	}

	void setConsumerNode(Node node) {
		consumerNode.lazySet(node);
	}

	/**
	 * Atomic swap operation
	 * @param node node item
	 * @return old producer node
	 */
	Node swapProducerNode(Node node) {
		return (Node) producerNode.getAndSet(node);
	}
}
