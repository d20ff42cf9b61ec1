<div class="error">${error?.encodeAsHTML()}: ${message?.encodeAsHTML()}</div>
